{
 "success": 1,
 "data": [
  {
   "title": "Exit App 1",
   "pkgname": "example.exit.app1",
   "image": "miveren/app1.png",
   "image_start": "miveren/star.png"
  },
  {
   "title": "Exit App 2",
   "pkgname": "example.exit.app2",
   "image": "miveren/app2.png",
   "image_start": "miveren/star.png"
  },
  {
   "title": "Exit App 3",
   "pkgname": "example.exit.app3",
   "image": "miveren/app3.png",
   "image_start": "miveren/star.png"
  }
 ]
}
